/*
 * Flattens sections into one list using three lookup arrays that give, for each adapter position,
 * its section, its index within the section and its row kind. setupIndices rebuilds them when the
 * adapter is attached and on notifyDataSetChanged; the finer-grained notify calls do not rebuild
 * them, so subclasses should report changes with notifyDataSetChanged. Create and bind calls are
 * routed by row kind to the abstract header, item and footer methods.
 */
package com.calnoro.app.adapter.Check.MyCheck;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list out as sections: each section is a header, its items and, where the subclass asks
 * for one, a footer. Positions are mapped to (section, index) again on every data set change.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * The three arrays run in parallel, are indexed by adapter position and have length count.
     */
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private int[] typeForPosition = new int[0];
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setupIndices();
    }

    /**
     * Example: section 0 with 2 items and a footer, plus section 1 with 1 item and no footer,
     * gives count 6, laid out as header, item 0, item 1, footer, header, item 0.
     */
    private void setupIndices() {
        count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Every section gets a header, even one with no items.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        typeForPosition = new int[count];
        int index = 0;
        for (int s = 0; s < sections; s++) {
            setPosition(index++, s, 0, TYPE_SECTION_HEADER);
            // getItemCountForSection is called again here, so it must return the same value as in
            // the counting pass or the arrays will not fit.
            for (int i = 0, n = getItemCountForSection(s); i < n; i++) {
                setPosition(index++, s, i, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                // Headers and footers store 0 as their index within the section; only items use
                // that index.
                setPosition(index++, s, 0, TYPE_SECTION_FOOTER);
            }
        }
    }

    private void setPosition(int position, int section, int inSection, int type) {
        sectionForPosition[position] = section;
        positionWithinSection[position] = inSection;
        typeForPosition[position] = type;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return typeForPosition[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        // Every item row has TYPE_ITEM, so onCreateItemViewHolder always receives that one type.
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        if (typeForPosition[position] == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (typeForPosition[position] == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
