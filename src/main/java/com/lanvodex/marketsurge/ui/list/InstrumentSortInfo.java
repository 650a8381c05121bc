package com.lanvodex.marketsurge.ui.list;

import java.io.Serializable;

/**
 * A sort choice for an instrument list. It is Serializable so it can be passed in a Bundle.
 */
public class InstrumentSortInfo implements Serializable {

  private int criteriaTypeFilter;

  private int selectedInstrumentType; // 选中的数据类型

  private int selectedId;

  private int sortDirection; // 排序的方向  正序还是倒序

  private String selectedIdName; // 选中的 文字描述

  private boolean changed;

  private boolean showsNone;

  /**
   * 获取过滤项
   *
   * @return 过滤项
   */
  public int getCriteriaTypeFilter() {
    return criteriaTypeFilter;
  }

  /**
   * 设置过滤项
   *
   * @param criteriaTypeFilter 过滤项
   */
  public void setCriteriaTypeFilter(final int criteriaTypeFilter) {
    this.criteriaTypeFilter = criteriaTypeFilter;
  }

  /**
   * 获取选中数据类型
   *
   * @return 选中数据类型
   */
  public int getSelectedInstrumentType() {
    return selectedInstrumentType;
  }

  /**
   * 设置选中数据类型
   *
   * @param selectedInstrumentType 选中数据类型
   */
  public void setSelectedInstrumentType(final int selectedInstrumentType) {
    this.selectedInstrumentType = selectedInstrumentType;
  }

  /**
   * 获取选中项的ID
   *
   * @return 选中项的ID
   */
  public int getSelectedId() {
    return selectedId;
  }

  /**
   * 设置选中项的ID
   *
   * @param selectId 选中项的ID
   */
  public void setSelectedId(final int selectId) {
    this.selectedId = selectId;
  }

  /**
   * 获取排序的方向
   *
   * @return 排序的方向
   */
  public int getSortDirection() {
    return sortDirection;
  }

  /**
   * 设置排序的方向
   *
   * @param sortDirection 排序的方向
   */
  public void setSortDirection(final int sortDirection) {
    this.sortDirection = sortDirection;
  }

  /**
   * 获取选中项的字面描述
   *
   * @return 选中项的字面描述
   */
  public String getSelectedIdName() {
    return selectedIdName;
  }

  /**
   * 设置选中项的字面描述
   *
   * @param selectedIdName 选中项的字面描述
   */
  public void setSelectedIdName(final String selectedIdName) {
    this.selectedIdName = selectedIdName;
  }

  /**
   * 获取是否改变的标识
   *
   * @return 是否改变的标识
   */
  public boolean isChanged() {
    return changed;
  }

  /**
   * 设置是否改变的标识
   *
   * @param changed 是否改变的标识
   */
  public void setChanged(final boolean changed) {
    this.changed = changed;
  }

  public boolean isShowsNone() {
    return showsNone;
  }

  public void setShowsNone(final boolean showsNone) {
    this.showsNone = showsNone;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof InstrumentSortInfo)) {
      return false;
    }
    final InstrumentSortInfo sortInfo = (InstrumentSortInfo) obj;
    // Equality compares only selectedId and sortDirection. Filter, type, name, changed and
    // showsNone are ignored.
    return getSelectedId() == sortInfo.getSelectedId()
        && getSortDirection() == sortInfo.getSortDirection();
  }

  /**
   * volatile makes the cached hash visible across threads. Threads that race here compute the same
   * value.
   */
  private volatile int hashCode;

  @Override
  public int hashCode() {
    int result;
    // Computed on every call from the same fields that equals compares, so setter calls are
    // reflected in the result.
    {
      result = 17;
      result = (31 * result) + getSelectedId();
      result = (31 * result) + getSortDirection();
      hashCode = result;
    }
    return result;
  }

}
