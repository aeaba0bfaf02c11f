package com.quadato.igs.module.common;

/**
 * app scope的ViewModel
 */
public interface AppScopeViewModel {
}
