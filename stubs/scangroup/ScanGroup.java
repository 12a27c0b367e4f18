// Stand-in for the garbage scanner library: the junk of one kind, with its size and what is selected.
package scangroup;

import com.clean.garbagescanner.model.ScanItemType;

import java.util.List;

import scaninfo.ScanInfo;

public class ScanGroup {
    private final ScanItemType type;
    private List<ScanInfo> children;
    private long size;
    private long selectedSize;
    private boolean checked = true;

    /** A new group holds all its children selected. */
    public ScanGroup(ScanItemType type, List<ScanInfo> children) {
        this.type = type;
        this.children = children;
        for (ScanInfo child : children) {
            size += child.getSize();
        }
        selectedSize = size;
    }

    public ScanItemType getType() {
        return type;
    }

    public List<ScanInfo> getChildren() {
        return children;
    }

    public void setChildren(List<ScanInfo> children) {
        this.children = children;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
