/*
 * Adapts cached list items to Android's section indexing, using each item's integer group as its
 * section number. Both directions come straight from the items, with no prebuilt table.
 */
package com.quameren.zhicheng.zc52view.letter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.quameren.zhicheng.zc52view.adapter.ListCacheAdapter;

public abstract class LetterListAdapter<T extends Letter> extends ListCacheAdapter<T> implements SectionIndexer {

    public LetterListAdapter(Context context) {
        super(context);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return getItem(position).getGroup();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that returns the first position whose group equals sectionIndex, or -1 when
        // no item has that group.
        for (int i = 0; i < getCount(); i++) {
            T t = getItem(i);
            int group = t.getGroup();
            if (group == sectionIndex) {
                return i;
            }
        }
        return -1;
    }
}
