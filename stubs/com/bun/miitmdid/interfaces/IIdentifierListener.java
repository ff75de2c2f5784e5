// Stand-in for the MSA OAID SDK's callback interface (com.bun.miitmdid, not served by any registry).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
  void onSupport(IdSupplier supplier);
}
