/*
 * Empty View, Presenter and Model interfaces that declare no methods.
 */
package com.velranor.apppro.window.supercontract;

public interface WindowHomeAgentContract
{
    interface View
    {
    }

    interface Presenter
    {
    }

    interface Model
    {
    }
}
