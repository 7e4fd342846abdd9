package com.calnoro.app.activity.MailList.All;

import com.calnoro.app.utils.Indexes.SortModel;

/**
 * A row of the all-staff list. The fields live in SortModel.
 */
public class AllSortModel extends SortModel {
}
