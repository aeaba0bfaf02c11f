package com.evtania.app.support;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

/**
 * 自定义文件提供商
 */
@Keep
public class CustomFileProvider extends FileProvider {
}
