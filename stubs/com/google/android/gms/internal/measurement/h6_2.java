// Stand-in: a declaration of ML Kit's internal callback that builds the aggregated log event (app/model/AggregateEventTask passes it on); no members are called on it.
package com.google.android.gms.internal.measurement;

public interface h6_2 {
}
