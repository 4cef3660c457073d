/*
 * A loaded countries state that carries a country count. Two states are equal when their counts
 * match. toString builds its text with Logger2.format from "Loaded(countries=", the count and ")".
 */
package unnamed;

public final class LoadedState extends CountriesState {
    public final int countryCount;

    public LoadedState(int countryCount) {
        this.countryCount = countryCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadedState) && this.countryCount == ((LoadedState) obj).countryCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.countryCount);
    }

    @Override
    public final String toString() {
        return Logger2.format(this.countryCount, "Loaded(countries=", ")");
    }
}
