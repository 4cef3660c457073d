/*
 * Hands out ids from an IdGenerator's shared AtomicLong and skips zero. Because getAndIncrement is
 * atomic, callers sharing one generator receive distinct values until the counter wraps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class NonZeroIdSupplier implements Function0 {
    public final int kind;
    public final IdGenerator owner;

    public NonZeroIdSupplier(IdGenerator generator, int i) {
        this.kind = i;
        this.owner = generator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        IdGenerator generator = this.owner;
        // Both branches run the same loop on the owner's counter, so kind does not change the
        // result.
        switch (i) {
            case 0: {
                AtomicLong counter = generator.counter;
                long id;
                // Zero is skipped so that a returned id is never 0.
                for (id = counter.getAndIncrement(); id == 0; id = counter.getAndIncrement()) {
                }
                // Example: a counter standing at 0 returns 1 and is left at 2. After
                // Long.MAX_VALUE the counter wraps to negative values and climbs back toward 0,
                // which is skipped again.
                return Long.valueOf(id);
            }
            default: {
                AtomicLong counter = generator.counter;
                long id;
                for (id = counter.getAndIncrement(); id == 0; id = counter.getAndIncrement()) {
                }
                return Long.valueOf(id);
            }
        }
    }
}
