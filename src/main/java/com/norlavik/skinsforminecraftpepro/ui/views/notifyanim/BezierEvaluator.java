/*
 * Computes points on a cubic Bezier curve for a ValueAnimator. The start and end points come from
 * the animator, and the two control points are fixed when the evaluator is built.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.notifyanim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF controlPoint1;

    private PointF controlPoint2;

    public BezierEvaluator(PointF p1, PointF p2) {
        this.controlPoint1 = p1;
        this.controlPoint2 = p2;
    }

    @Override
    public PointF evaluate(float time, PointF p0, PointF p3) {

        // The weights are (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3. At t=0.5 they are 0.125, 0.375,
        // 0.375 and 0.125, so x values 0, 100, 200 and 300 give 150. At t=0 the result equals p0
        // and at t=1 it equals p3. A new PointF is returned on each call.
        float timeLeft = 1.0f - time;
        PointF point = new PointF();
        point.x = timeLeft * timeLeft * timeLeft * p0.x
                + 3 * timeLeft * timeLeft * time * controlPoint1.x
                + 3 * timeLeft * time * time * controlPoint2.x
                + time * time * time * p3.x;

        point.y = timeLeft * timeLeft * timeLeft * p0.y
                + 3 * timeLeft * timeLeft * time * controlPoint1.y
                + 3 * timeLeft * time * time * controlPoint2.y
                + time * time * time * p3.y;
        return point;
    }
}
