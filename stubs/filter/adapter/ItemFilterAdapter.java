// Stand-in for baiiu DropDownMenu's SimpleTextAdapter: one FilterCheckedTextView per item, with
// the text from getItemText.
package filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import filter.view.FilterCheckedTextView;

import java.util.List;

public abstract class ItemFilterAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> list;

    public ItemFilterAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public abstract String getItemText(T t);

    /** Called once for each new item view. */
    protected void initCheckedTextView(FilterCheckedTextView view) {
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView view = (FilterCheckedTextView) convertView;
        if (view == null) {
            view = new FilterCheckedTextView(context);
            initCheckedTextView(view);
        }
        view.setText(getItemText(getItem(position)));
        return view;
    }
}
