package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.EmptyContract;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;

import javax.inject.Inject;

/**
 * Adds no requests; it only passes EmptyContract.Model and EmptyContract.View2 to the base presenter.
 */
public class ConfigPresenter extends BasePresenter2<EmptyContract.Model, EmptyContract.View2> {

  @Inject
  public ConfigPresenter(EmptyContract.Model m, EmptyContract.View2 v, ErrorHelper e) {
    super(m, v);
  }
}
