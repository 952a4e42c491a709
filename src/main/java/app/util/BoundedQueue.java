/*
 * Wraps a LinkedList as a Queue whose offer drops the head once capacity is reached, so the newest
 * entries are kept. Every other operation, add included, passes straight to the list, and size
 * reports no more than capacity.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {
    Queue<E> queue = new LinkedList<>();

    private int capacity;

    public BoundedQueue(int capacity){
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        // Appends with no capacity check; only offer evicts.
        return queue.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return queue.addAll(c);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean contains(Object o) {
        return queue.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return queue.containsAll(c);
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public boolean offer(E o) {
        // drop the oldest element once the capacity is reached
        if(queue.size() >= capacity) {
            // e.g. with capacity 10 and 10 entries held, offering an 11th polls the first, so 10
            // remain.
            queue.poll();
        }

        return queue.offer(o);
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean remove(Object o) {
        return queue.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return queue.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return queue.retainAll(c);
    }

    @Override
    public int size() {
        // Caps the reported count at capacity; the list itself can hold more if add or addAll were
        // used.
        return capacity > queue.size() ? queue.size() : capacity;
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return queue.toArray(a);
    }
}
