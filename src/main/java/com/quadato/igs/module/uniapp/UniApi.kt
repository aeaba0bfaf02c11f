package com.quadato.igs.module.uniapp

/**
 * The uni-app module's service API. The mini programs call the server themselves, through the
 * runtime; the native side asks it nothing in this version.
 */
interface UniApi
