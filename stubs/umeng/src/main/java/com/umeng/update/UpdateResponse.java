// Stand-in for the update SDK's release description; sizes are decimal byte counts.
package com.umeng.update;

import android.content.Context;

public class UpdateResponse {
    public String version;
    public String target_size;
    public String size;
    public boolean delta;
    public String updateLog;

    /**
     * The release as a line of text, with its log when withLog.
     */
    public String a(Context context, boolean withLog) {
        return withLog ? version + "\n" + updateLog : version;
    }
}
