/*
 * Class exposing one parameterless boolean availability check.
 */
package cn.pelnevik.lib.views.event;

public class ViewEventCheck
{

    public boolean isAvailable()
    {
        throw null;
    }
}
