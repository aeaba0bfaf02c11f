/*
 * Yields a DepartmentDao by obtaining the UserDatabase from its provider and handing it to
 * UserModule.provideDepartmentDao, then refusing a null result. The database is requested again on
 * each get(), so whether every DAO comes from one shared database depends on how the database
 * binding is scoped.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.data.UserDatabase;
import cn.quadato.igs.module.contact.data.dao.DepartmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserModule_ProvideDepartmentDaoFactory implements Factory<DepartmentDao> {
  private final UserModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public UserModule_ProvideDepartmentDaoFactory(UserModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public DepartmentDao get() {
    // The database is resolved only when the DAO is requested, so building this factory does not
    // open the database.
    return provideDepartmentDao(module, userDatabaseProvider.get());
  }

  public static UserModule_ProvideDepartmentDaoFactory create(UserModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    return new UserModule_ProvideDepartmentDaoFactory(module, userDatabaseProvider);
  }

  /**
   * Any null from the module method fails here with a NullPointerException rather than reaching
   * the code that asked for the DAO.
   */
  public static DepartmentDao provideDepartmentDao(UserModule instance, UserDatabase userDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentDao(userDatabase));
  }
}
