// Stand-in for CWAC SafeRoom (not served by any registry): hands the passphrase on to SQLCipher's own SupportFactory.
package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * A SupportSQLiteOpenHelper.Factory that opens the database encrypted with the given passphrase.
 */
public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
  private final SupportFactory delegate;

  public SafeHelperFactory(char[] passphrase, Options options) {
    delegate = new SupportFactory(SQLiteDatabase.getBytes(passphrase), null, options.clearPassphrase);
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return delegate.create(configuration);
  }

  public static class Options {
    final boolean clearPassphrase;

    private Options(boolean clearPassphrase) {
      this.clearPassphrase = clearPassphrase;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static class Builder {
      private boolean clearPassphrase = true;

      public Builder setClearPassphrase(boolean clearPassphrase) {
        this.clearPassphrase = clearPassphrase;
        return this;
      }

      public Options build() {
        return new Options(clearPassphrase);
      }
    }
  }
}
