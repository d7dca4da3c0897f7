/* Stand-in for the identifier SDK's supplier (outside code that no registry serves). */
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
