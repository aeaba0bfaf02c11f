package com.quick.jsbridge.bridge

/**
 * A built-in bridge API: an object whose static methods take (IHybridContainer, JSONObject,
 * Callback) and are found by name.
 */
interface IBridgeImpl
