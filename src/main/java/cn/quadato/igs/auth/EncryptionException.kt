/*
 * IOException with the fixed message 数据解析失败, declared by the AES decrypt helpers.
 */
package cn.quadato.igs.auth

import java.io.IOException

class EncryptionException : IOException("数据解析失败")
