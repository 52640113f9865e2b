// Stand-in for the update SDK's check results.
package com.umeng.update;

public class UpdateStatus {
    public static final int Yes = 0;
    public static final int No = 1;
    public static final int Timeout = 2;
    public static final int IsUpdating = 3;
}
