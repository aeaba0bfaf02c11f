/*
 * Document permissions: boolean edit, annotate, export, assemble, copy and extract rights, a print
 * permission with a copy count, and a validity period between two Dates.
 */
package com.evtania.app.ofd.api;

import java.util.Date;

public interface OfdFilePermission {
    interface ValidityPeriod {
        Date getNotBefore();

        Date getNotAfter();
    }

    interface Printable {
        boolean isAllowed();

        int getCopies();
    }

    boolean canEdit();

    boolean canAnnotate();

    boolean canExport();

    boolean canAssemble();

    boolean canCopy();

    boolean canExtract();

    Printable getPrintable();

    ValidityPeriod getValidity();
}
