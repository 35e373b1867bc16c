// Stand-in for Forge's optional capability value.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Holds a ready value rather than a supplier resolved on first use, and is never invalidated,
 * unlike Forge.
 */
public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) { this.value = value; }
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
    public Optional<T> filter(Predicate<? super T> predicate) { return resolve().filter(predicate); }
    public Optional<T> resolve() { return Optional.ofNullable(value); }
}
