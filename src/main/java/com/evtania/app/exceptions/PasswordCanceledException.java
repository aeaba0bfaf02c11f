package com.evtania.app.exceptions;

/**
 * 表示用户无口令完成文档阅读时的取消行为。
 */
public class PasswordCanceledException extends RuntimeException {
}
