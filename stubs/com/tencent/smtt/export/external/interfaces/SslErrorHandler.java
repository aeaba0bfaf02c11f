// Stand-in for the Tencent X5 browser core (its files are not served): the answer to a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
  void proceed();

  void cancel();
}
