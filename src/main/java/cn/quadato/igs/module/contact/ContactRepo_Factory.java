/*
 * Builds ContactRepo objects from five inputs: a Gson instance, the contact API, the department
 * DAO, the user preferences and a schedulers provider. get asks each stored provider once per
 * call, left to right, and passes the results to newInstance. newInstance calls the ContactRepo
 * constructor with the arguments in that same order. Because each call constructs a fresh
 * repository, any state shared between repositories can live only in the objects they are given,
 * such as the preferences.
 */
package cn.quadato.igs.module.contact;

import android.content.SharedPreferences;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.data.dao.DepartmentDao;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactRepo_Factory implements Factory<ContactRepo> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ContactApi> contactApiProvider;

  private final Provider<DepartmentDao> departmentDaoProvider;

  // No qualifier appears on this SharedPreferences provider here, so whichever SharedPreferences
  // binding fills it becomes the repository's userPrefs.
  private final Provider<SharedPreferences> userPrefsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ContactRepo_Factory(Provider<Gson> gsonProvider, Provider<ContactApi> contactApiProvider,
      Provider<DepartmentDao> departmentDaoProvider,
      Provider<SharedPreferences> userPrefsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.gsonProvider = gsonProvider;
    this.contactApiProvider = contactApiProvider;
    this.departmentDaoProvider = departmentDaoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContactRepo get() {
    return newInstance(gsonProvider.get(), contactApiProvider.get(), departmentDaoProvider.get(), userPrefsProvider.get(), schedulersProvider.get());
  }

  public static ContactRepo_Factory create(Provider<Gson> gsonProvider,
      Provider<ContactApi> contactApiProvider, Provider<DepartmentDao> departmentDaoProvider,
      Provider<SharedPreferences> userPrefsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ContactRepo_Factory(gsonProvider, contactApiProvider, departmentDaoProvider, userPrefsProvider, schedulersProvider);
  }

  public static ContactRepo newInstance(Gson gson, ContactApi contactApi,
      DepartmentDao departmentDao, SharedPreferences userPrefs,
      SchedulersProvider schedulersProvider) {
    return new ContactRepo(gson, contactApi, departmentDao, userPrefs, schedulersProvider);
  }
}
