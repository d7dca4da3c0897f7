/* Stand-in for the identifier SDK's supplier. */
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
