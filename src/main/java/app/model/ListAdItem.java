package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row with an id and a label whose item type defaults to 3; WifiPassLibRefresh builds one
 * with view type 4.
 */
public class ListAdItem implements MultiItemEntity {
    public Long id;
    public String label;

    public int viewType = 3;

    public ListAdItem(){

    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public ListAdItem(Long id, String label) {
        this.id = id;
        this.label = label;
    }
}
