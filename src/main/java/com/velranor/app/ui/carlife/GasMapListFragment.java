package com.velranor.app.ui.carlife;

import com.velranor.app.base.BaseFragment;

/**
 * 加油站列表 (地图)
 **/
public class GasMapListFragment extends BaseFragment{
}
