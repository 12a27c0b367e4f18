// Stand-in for the garbage scanner library: one piece of junk found by the scan (a file or a folder).
package scaninfo;

import com.clean.garbagescanner.model.ScanItemType;

public class ScanInfo {
    private final ScanItemType type;
    private final String path;
    private final long size;
    private boolean checked = true;

    public ScanInfo(ScanItemType type, String path, long size) {
        this.type = type;
        this.path = path;
        this.size = size;
    }

    public ScanItemType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
