/*
 * Checked exception whose only constructor wraps another Throwable as the cause of a certificate
 * processing failure.
 */
package com.evtania.app.pdf.signature.validation;

/**
 * 证书处理失败异常
 *
 */
public class CertificateProccessingException extends Exception {

	private static final long serialVersionUID = 814859842830313903L;

	public CertificateProccessingException(Throwable tr) {
		super(tr);
	}
}
