/*
 * A single no-argument action that LoginManager runs immediately or keeps in its listener list.
 */
package cn.pelnevik.www.covermedia.login;

public interface Task {
    void run();
}
