// Stand-in for baiiu DropDownMenu's OnFilterItemClickListener.
package filter.listener;

public interface FilterItemCallback<T> {
    void onItemClick(T item);
}
