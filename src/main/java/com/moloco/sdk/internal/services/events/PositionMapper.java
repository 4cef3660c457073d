/*
 * Converts a ScreenPoint into a protobuf Position message by copying its x and y into a fresh
 * builder.
 */
package com.moloco.sdk.internal.services.events;

import com.google.protobuf.GeneratedMessageLite;
import com.moloco.sdk.UserIntent$UserAdInteractionExt;
import com.moloco.sdk.PositionBuilder;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ScreenPoint;

public abstract class PositionMapper {
   public static final UserIntent$UserAdInteractionExt.Position toPosition(ScreenPoint point) {
      PositionBuilder builder = UserIntent$UserAdInteractionExt.Position.newBuilder();
      builder.setX(point.x);
      builder.setY(point.y);
      // build returns the general message type, so the cast narrows it back to Position. The cast
      // holds because the builder came from Position.newBuilder.
      GeneratedMessageLite position = builder.build();
      return (UserIntent$UserAdInteractionExt.Position) position;
   }
}
