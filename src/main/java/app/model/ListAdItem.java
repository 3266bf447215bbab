package app.model;

public class ListAdItem implements e.c.a.a.a.e.a {
    public Long id;
    public String label;

    /**
     * Default view type 3; WifiPassLibRefresh sets 4 on the row it inserts.
     */
    public int viewType = 3;

    public ListAdItem(){

    }

    @Override
    public int a() {
        return viewType;
    }

    public ListAdItem(Long id, String label) {
        this.id = id;
        this.label = label;
    }
}
