// Stand-in for baiiu DropDownMenu's SingleListView: a single-choice list whose item click hands
// the clicked item to the callback.
package filter.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

import filter.adapter.ItemFilterAdapter;
import filter.listener.FilterItemCallback;

import java.util.List;

public class FilterView<T> extends ListView {
    private ItemFilterAdapter<T> adapter;
    private FilterItemCallback<T> callback;

    public FilterView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.onItemClick(adapter.getItem(position));
            }
        });
    }

    public void setAdapter(ItemFilterAdapter<T> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setItemCallback(FilterItemCallback<T> callback) {
        this.callback = callback;
    }

    /** Call after setAdapter; checkedPosition -1 checks nothing. */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        }
    }
}
