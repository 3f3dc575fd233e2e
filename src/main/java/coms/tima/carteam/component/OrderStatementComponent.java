/*
 * Dagger component interface with one inject method; each call fills the injectable members of the
 * OrderStatementActivity passed, using one built instance.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.DriverOrderReportModule;
import coms.tima.carteam.view.activity.OrderStatementActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and DriverOrderReportModule to inject OrderStatementActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        DriverOrderReportModule.class
})
public interface OrderStatementComponent {
    void inject(OrderStatementActivity orderStatementActivity);
}
