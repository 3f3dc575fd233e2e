package coms.tima.carteam.component;

import coms.tima.carteam.di.OrderStatementModule;
import coms.tima.carteam.view.activity.OrderStatementActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and OrderStatementModule to inject OrderStatementActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        OrderStatementModule.class
})
public interface OrderStatementComponent {
    void inject(OrderStatementActivity orderStatementActivity);
}
