/*
 * Supplies the contact module's network API, its Gson instance and its database, and pulls in the
 * Android injector bindings from UserModuleBinds. Gson is built from a multibound set of class and
 * type-adapter pairs, and this module adds the pairs for ShowType and SelectType to that set.
 */
package cn.quadato.igs.module.contact.di

import android.content.Context

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.module.contact.ContactApi
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.SelectTypeAdapter
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.ShowTypeAdapter
import cn.quadato.igs.module.contact.data.UserDatabase
import cn.quadato.igs.module.contact.data.dao.DepartmentDao

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import javax.inject.Named

import retrofit2.Retrofit

@Module(includes = [UserModuleBinds::class])
class UserModule {
    /**
     * UserScope makes the component keep one ContactApi per component instance, and the base URL
     * is fixed here.
     */
    @UserScope
    @Provides
    fun provideContactApi(builder: Retrofit.Builder): ContactApi {
        return builder.baseUrl("https://service.example/api/").build().create(ContactApi::class.java)
    }
    /**
     * This binding is unscoped, so each injection builds a new Gson after registering every pair
     * in the set, whichever module contributed it, on the supplied builder.
     */
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder,typePairs: Set<@JvmSuppressWildcards GsonTypePair>): Gson {
        typePairs.forEach {
             gsonBuilder.registerTypeAdapter(it.clazz,it.typeAdapter)
        }
        return gsonBuilder.create()
    }

    /**
     * ElementsIntoSet merges both pairs into the Set<GsonTypePair> multibinding that provideGson
     * consumes.
     */
    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs():Set<GsonTypePair>{
        val typePairs = HashSet<GsonTypePair>()
        typePairs.add( GsonTypePair(ShowType::class.java, ShowTypeAdapter()))
        typePairs.add( GsonTypePair(SelectType::class.java, SelectTypeAdapter()))
        return typePairs
    }

    /**
     * The password and user key come from named String bindings outside this module, and the
     * component keeps one database per instance.
     */
    @UserScope
    @Provides
    fun provideUserDatabase(
        context: Context,
        @Named("data-password") password: String,
        @Named("user-key") userKey: String
    ): UserDatabase {
        return UserDatabase.create(context, password, userKey)
    }
    /**
     * Taken from the scoped database, so every injection point receives that database's DAO.
     */
    @UserScope
    @Provides
    fun provideDepartmentDao(userDatabase: UserDatabase): DepartmentDao {
        return userDatabase.getDepartmentDao()
    }

}
