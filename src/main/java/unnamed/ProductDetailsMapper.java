/*
 * Converts a Play Billing ProductDetails, together with its subscription offer list, into a
 * PlayStoreProduct, or null when no price can be found. For subscriptions, each offer's pricing
 * phases are mapped to PricingPhase values and wrapped in PlayOfferDetails inside a
 * SubscriptionOfferGroup. For in-app products, the price comes from the one-time purchase offer.
 * The billing period and the default offer are then derived from that group. All the work happens
 * in one static method, with no shared state.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public abstract class ProductDetailsMapper {
    public static final PlayStoreProduct toProduct(ProductDetails productDetails, List offerDetailsList) {
        SubscriptionOfferGroup offerGroup;
        // Only subscription products get an offer group; for any other type offerGroup stays null,
        // and the later offer, period and default-offer steps all yield null.
        if (ProductTypeConversions.toProductType(productDetails.getProductType()) == ProductType.SUBS) {
            Iterable offers = (Iterable) offerDetailsList;
            // The result of collectionSizeOrDefault is passed as the ArrayList's initial capacity.
            ArrayList offerList = new ArrayList<>(TypeProtoResolver.collectionSizeOrDefault(offers, 10));
            for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                String productId = productDetails.getProductId();
                List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
                ArrayList phases = new ArrayList<>(TypeProtoResolver.collectionSizeOrDefault(pricingPhaseList, 10));
                for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                    Period billingPeriod = PeriodParser.parse(phase.getBillingPeriod());
                    Integer recurrenceMode = phase.getRecurrenceMode();
                    RecurrenceMode mode = null;
                    // A linear scan matches the phase's recurrence mode integer against each
                    // RecurrenceMode identifier; a missing or unknown code falls through to
                    // UNKNOWN.
                    for (RecurrenceMode candidate : RecurrenceMode.values()) {
                        if (Intrinsics.areEqual(candidate.getIdentifier(), recurrenceMode)) {
                            mode = candidate;
                            break;
                        }
                    }
                    if (mode == null) {
                        mode = RecurrenceMode.UNKNOWN;
                    }
                    Integer billingCycleCount = phase.getBillingCycleCount();
                    // The Billing price triple (formatted text, micros, currency code) is copied
                    // into the library's Price type unchanged.
                    Price price = new Price(phase.getFormattedPrice(), phase.getPriceAmountMicros(), phase.getPriceCurrencyCode());
                    phases.add(new PricingPhase(billingPeriod, mode, billingCycleCount, price));
                }
                String basePlanId = offer.getBasePlanId();
                String offerId = offer.getOfferId();
                List<String> offerTags = offer.getOfferTags();
                String offerToken = offer.getOfferToken();
                ProductDetails.InstallmentPlanDetails installmentPlanDetails = offer.getInstallmentPlanDetails();
                InstallmentsInfo installmentsInfo;
                // Offers without installment details get a null InstallmentsInfo instead of one
                // filled with zero counts.
                if (installmentPlanDetails != null) {
                    int commitmentPaymentsCount = installmentPlanDetails.getInstallmentPlanCommitmentPaymentsCount();
                    int subsequentCommitmentPaymentsCount = installmentPlanDetails.getSubsequentInstallmentPlanCommitmentPaymentsCount();
                    installmentsInfo = new InstallmentsInfo(commitmentPaymentsCount, subsequentCommitmentPaymentsCount);
                } else {
                    installmentsInfo = null;
                }
                offerList.add(new PlayOfferDetails(productId, basePlanId, offerId, phases, offerTags, productDetails, offerToken, null, installmentsInfo));
            }
            offerGroup = new SubscriptionOfferGroup(offerList);
        } else {
            offerGroup = null;
        }

        // The recommended offer is the first one made of a single pricing phase.
        OfferDetails recommendedOffer = null;
        if (offerGroup != null) {
            for (Object item : offerGroup.offers) {
                if (((OfferDetails) item).getPricingPhases().size() == 1) {
                    recommendedOffer = (OfferDetails) item;
                    break;
                }
            }
        }

        PricingPhase fullPricePhase;
        Price price;
        // The last pricing phase is taken as the recommended offer's price. Because that offer has
        // exactly one phase, this is its only phase.
        if (recommendedOffer != null
                && (fullPricePhase = (PricingPhase) CollectionUtils.lastOrNull(recommendedOffer.getPricingPhases())) != null) {
            price = fullPricePhase.getPrice();
        } else {
            price = null;
        }

        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer;
        Price oneTimePrice;
        // The one-time price is used only when the product type maps to INAPP and the Billing
        // library returns one-time offer details.
        if (ProductTypeConversions.toProductType(productDetails.getProductType()) == ProductType.INAPP
                && (oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails()) != null) {
            oneTimePrice = new Price(oneTimeOffer.getFormattedPrice(), oneTimeOffer.getPriceAmountMicros(), oneTimeOffer.getPriceCurrencyCode());
        } else {
            oneTimePrice = null;
        }
        // A one-time price overrides the subscription price. When neither exists the method
        // returns null and builds no product, so a subscription with no single-phase offer yields
        // null.
        if (oneTimePrice == null) {
            if (price == null) {
                return null;
            }
        } else {
            price = oneTimePrice;
        }

        String productId = productDetails.getProductId();
        String recommendedOfferId = recommendedOffer != null ? recommendedOffer.getId() : null;
        ProductType type = ProductTypeConversions.toProductType(productDetails.getProductType());
        String name = productDetails.getName();
        String title = productDetails.getTitle();
        String description = productDetails.getDescription();
        Period period;
        if (recommendedOffer != null) {
            // The period is the billing period of the recommended offer's last phase, so
            // non-subscriptions and offer groups lacking a single-phase offer get a null period.
            PricingPhase lastPhase = (PricingPhase) CollectionUtils.lastOrNull(recommendedOffer.getPricingPhases());
            period = lastPhase != null ? lastPhase.getBillingPeriod() : null;
        } else {
            period = null;
        }

        // Prefers the offer with the longest free trial, then the cheapest intro price, then the base plan.
        OfferDetails defaultOffer;
        if (offerGroup != null) {
            List allOffers = offerGroup.offers;
            OfferDetails basePlan = null;
            // This search uses the same rule as recommendedOffer, so basePlan is the same offer.
            // When it is null, no default offer is chosen even if multi-phase offers exist.
            for (Object item : allOffers) {
                if (((OfferDetails) item).getPricingPhases().size() == 1) {
                    basePlan = (OfferDetails) item;
                    break;
                }
            }
            if (basePlan == null) {
                defaultOffer = null;
            } else {
                // Candidates are the multi-phase offers that carry neither the "rc-ignore-offer"
                // tag nor the "rc-customer-center" tag; single-phase offers never compete here.
                ArrayList withoutBasePlans = new ArrayList<>();
                for (Object item : allOffers) {
                    if (((OfferDetails) item).getPricingPhases().size() != 1) {
                        withoutBasePlans.add(item);
                    }
                }
                ArrayList notIgnored = new ArrayList<>();
                for (Object item : withoutBasePlans) {
                    if (!((OfferDetails) item).getTags().contains("rc-ignore-offer")) {
                        notIgnored.add(item);
                    }
                }
                ArrayList candidates = new ArrayList<>();
                for (Object item : notIgnored) {
                    if (!((OfferDetails) item).getTags().contains("rc-customer-center")) {
                        candidates.add(item);
                    }
                }

                ArrayList freeTrials = new ArrayList<>();
                for (Object item : candidates) {
                    OfferDetails candidate = (OfferDetails) item;
                    PricingPhase freePhase = null;
                    // dropLast leaves out the final phase, treated here as the recurring price, so
                    // only earlier phases count as a trial. An offer whose only zero-priced phase
                    // is its last one has no trial.
                    for (Object phaseItem : (Iterable) CollectionUtils.dropLast(candidate.getPricingPhases())) {
                        if (((PricingPhase) phaseItem).getPrice().getAmountMicros() == 0L) {
                            freePhase = (PricingPhase) phaseItem;
                            break;
                        }
                    }
                    if (freePhase != null) {
                        Period trialPeriod = freePhase.getBillingPeriod();
                        // A unit that is missing from the multiplier table maps to 0, so that
                        // trial ranks as length 0 while still counting as a trial.
                        Integer multiplier = (Integer) PeriodUnitMultipliers.multipliers.get(trialPeriod.getUnit());
                        int unitMultiplier = multiplier != null ? multiplier.intValue() : 0;
                        Integer trialLength = trialPeriod.getValue() * unitMultiplier;
                        freeTrials.add(new Pair(candidate, trialLength));
                    }
                }
                Pair longestTrial = null;
                int longestTrialLength = 0;
                for (Object item : freeTrials) {
                    Pair trial = (Pair) item;
                    int trialLength = ((Number) trial.getSecond()).intValue();
                    // The comparison is strict, so among equally long trials the first candidate
                    // in offer order is kept.
                    if (longestTrial == null || longestTrialLength < trialLength) {
                        longestTrial = trial;
                        longestTrialLength = trialLength;
                    }
                }
                if (longestTrial != null) {
                    defaultOffer = (OfferDetails) longestTrial.getFirst();
                } else {
                    defaultOffer = null;
                }

                if (defaultOffer == null) {
                    ArrayList introPrices = new ArrayList<>();
                    for (Object item : candidates) {
                        OfferDetails candidate = (OfferDetails) item;
                        PricingPhase paidPhase = null;
                        // The intro price is the first non-final phase with a positive amount. An
                        // offer whose earlier phases are all free was already handled as a trial.
                        for (Object phaseItem : (Iterable) CollectionUtils.dropLast(candidate.getPricingPhases())) {
                            if (((PricingPhase) phaseItem).getPrice().getAmountMicros() > 0L) {
                                paidPhase = (PricingPhase) phaseItem;
                                break;
                            }
                        }
                        if (paidPhase != null) {
                            Long amountMicros = paidPhase.getPrice().getAmountMicros();
                            introPrices.add(new Pair(candidate, amountMicros));
                        }
                    }
                    Pair cheapest = null;
                    long cheapestAmount = 0L;
                    for (Object item : introPrices) {
                        Pair intro = (Pair) item;
                        long amount = ((Number) intro.getSecond()).longValue();
                        // The strict greater-than keeps the earliest offer when intro prices tie;
                        // for example, amounts 990000, 490000 and 490000 select the second offer.
                        if (cheapest == null || cheapestAmount > amount) {
                            cheapest = intro;
                            cheapestAmount = amount;
                        }
                    }
                    if (cheapest != null) {
                        defaultOffer = (OfferDetails) cheapest.getFirst();
                    } else {
                        defaultOffer = null;
                    }
                    if (defaultOffer == null) {
                        // With no trial and no intro price among the candidates, the base plan
                        // becomes the default, so a non-null basePlan always yields a non-null
                        // default.
                        defaultOffer = basePlan;
                    }
                }
            }
        } else {
            defaultOffer = null;
        }
        return new PlayStoreProduct(productId, recommendedOfferId, type, price, name, title, description, period, offerGroup, defaultOffer, productDetails, null);
    }
}
