/*
 * Empty FileProvider subclass that gives the update module its own provider class.
 */
package com.quadato.igs.module.update.config

import androidx.core.content.FileProvider

class AppUpdateFileProvider : FileProvider()
