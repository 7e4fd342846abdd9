/*
 * Supplies the base decoration's header text by reading the letters of each PersonBean row.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.content.Context;

import com.calnoro.app.model.PersonnelSelector.PersonBean;

import java.util.List;

/**
 * The letter headers of utils.Indexes.TitleItemDecoration over a list of PersonBean rows.
 */
public class TitleItemDecoration extends com.calnoro.app.utils.Indexes.TitleItemDecoration {

    public TitleItemDecoration(Context context, List<PersonBean.datalist> data) {
        super(context, data);
    }

    @Override
    protected String getLetters(int position) {
        // The cast relies on mData holding only PersonBean.datalist rows, which the constructor's
        // list type provides.
        return ((PersonBean.datalist) mData.get(position)).getLetters();
    }
}
