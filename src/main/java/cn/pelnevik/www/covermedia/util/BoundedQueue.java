/*
 * Keeps at most capacity elements by dropping the head when offer is called on a full queue,
 * otherwise forwarding each Queue operation to an inner LinkedList. Only offer applies the limit,
 * so elements added through add or addAll can take the inner list past capacity.
 */
package cn.pelnevik.www.covermedia.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {

    /**
     * Holds the elements in FIFO order; the head is the oldest element and is evicted first.
     */
    Queue<E> queue = new LinkedList<>();
    /**
     * Set once in the constructor and read by offer and size.
     */
    private int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        return queue.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return queue.addAll(collection);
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
    public boolean containsAll(Collection<?> collection) {
        return queue.containsAll(collection);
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


    /**
     * Evicts the oldest element before inserting once size reaches capacity, e.g. with capacity 10
     * and 10 elements, the 11th offer removes the head and the queue still holds 10.
     */
    @Override
    public boolean offer(E e) {
        if (queue.size() >= capacity) {
            queue.poll();
        }
        return queue.offer(e);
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
    public boolean removeAll(Collection<?> collection) {
        return queue.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return queue.retainAll(collection);
    }

    /**
     * Reports the smaller of capacity and the inner size, so it never exceeds capacity even when
     * add has pushed the list further.
     */
    @Override
    public int size() {
        return capacity > queue.size() ? queue.size() : capacity;
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        return queue.toArray(ts);
    }
}
