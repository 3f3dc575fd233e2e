// Stand-in for mcxtzhang's indexlib ISuspensionInterface: an item that names the group header it stands under.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
