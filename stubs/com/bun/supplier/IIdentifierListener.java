/* Stand-in for the identifier SDK's listener (outside code that no registry serves). */
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
