package cn.quadato.igs.base.http

import javax.inject.Inject

/**
 * Injectable with no dependencies (see TestGson_Factory); nothing in the app asks for it.
 */
class TestGson @Inject constructor()
