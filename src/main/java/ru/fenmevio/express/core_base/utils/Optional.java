package ru.fenmevio.express.core_base.utils;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A holder for a value that may be absent, so that a null can travel through RxJava streams,
 * which reject null items. Written in Java so that Kotlin callers may use both the property form
 * (isPresent, orNull, value) and the call form (isPresent(), getOrNull()).
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    /**
     * A null value gives the empty instance, so of(null) equals empty().
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> of(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isNotPresent() {
        return value == null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public boolean isNull() {
        return value == null;
    }

    /**
     * Throws NoSuchElementException when empty; check isPresent first.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Same as get().
     */
    public T unwrap() {
        return get();
    }

    public T getValue() {
        return value;
    }

    public T getOrNull() {
        return value;
    }

    public T toNullable() {
        return value;
    }

    public T getOrDefault(T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Calls ifPresent with the value, or ifEmpty when there is none, and returns what it returns.
     */
    public <R> R fold(Function1<? super T, ? extends R> ifPresent, Function0<? extends R> ifEmpty) {
        return value != null ? ifPresent.invoke(value) : ifEmpty.invoke();
    }
}
