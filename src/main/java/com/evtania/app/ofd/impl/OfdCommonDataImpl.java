/*
 * Holds a unit id, two strings and a template page, all passed to the package-private constructor
 * and kept in final fields.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdCommonData;
import com.evtania.app.ofd.api.OfdPage;

public class OfdCommonDataImpl implements OfdCommonData {
  private final int unitId;
  private final String value;
  private final String title;
  private final OfdPage page;

  /**
   * publicRes is returned by getValue and documentRes by getTitle; no argument is checked or
   * copied.
   */
  OfdCommonDataImpl(int unitId, String publicRes, String documentRes, OfdPage templatePage) {
    this.unitId = unitId;
    this.value = publicRes;
    this.title = documentRes;
    this.page = templatePage;
  }

  @Override
  public int getId() {
    return unitId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public OfdPage getPage() {
    return page;
  }

  @Override
  public String getValue() {
    return value;
  }
}
