// Stand-in for baiiu DropDownMenu's OnFilterDoneListener: told when a menu item is chosen.
package filter.listener;

public interface FilterListener {
    void onFilterDone(int position, String positionTitle, String urlValue);
}
