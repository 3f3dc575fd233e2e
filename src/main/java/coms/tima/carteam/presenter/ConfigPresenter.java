package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.contract.empty.EmptyModel;
import coms.tima.carteam.contract.empty.EmptyView;
import coms.tima.carteam.error.core.ErrorHelper;

import javax.inject.Inject;

/**
 * Adds no requests; it only passes EmptyModel and EmptyView to the base presenter.
 */
public class ConfigPresenter extends BasePresenter2<EmptyModel, EmptyView> {

  @Inject
  public ConfigPresenter(EmptyModel m, EmptyView v, ErrorHelper e) {
    super(m, v);
  }
}
