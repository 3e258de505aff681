/*
 * Plans a route from a set location and turns it into cost values, caching results between calls.
 * setLocation must run before costFor, getOrCreateRoute or getAt, because each passes the location
 * to checkNotNull. The route is rebuilt lazily when the density object changes, when it reports
 * stale, or after the location moves. costFor also remembers its last answer, and a location
 * change drops both caches.
 */
package unnamed;

import java.util.List;

public final class PathPlanner {
    public RouteStepper stepper;
    public Measure location;
    public Route route;
    public Density lastKey;
    public PlanResult lastResult;
    public PlannerConfig config;
    public CostPolicy costPolicy;
    public int travelMode;
    public boolean flexible;
    public int maxSteps;
    public int minSteps;
    public List waypoints;
    public long fixTime;
    public TextStyleHolder bounds;
    public int cachedInput;
    public int cachedValue;

    public PathPlanner(PlannerConfig plannerConfig, TextStyleHolder plannerBounds, CostPolicy costPolicy, int travelMode, boolean flexible, int maxSteps, int minSteps, EmptyList emptyList) {
        this.config = plannerConfig;
        this.costPolicy = costPolicy;
        this.travelMode = travelMode;
        this.flexible = flexible;
        this.maxSteps = maxSteps;
        this.minSteps = minSteps;
        this.waypoints = emptyList;
        // fixTime holds the packed location key from setLocation, starting as UNSET.
        this.fixTime = LocationKeys.UNSET;
        this.bounds = plannerBounds;
        // -1 marks the one-entry cost cache as empty.
        this.cachedInput = -1;
        this.cachedValue = -1;
    }

    // Result is cached for the last input only
    public final int costFor(int input, Density density) {
        int lastInput = this.cachedInput;
        int lastValue = this.cachedValue;
        // An input of -1 is never served from the cache, because -1 is the empty marker.
        if (input == lastInput && lastInput != -1) {
            return lastValue;
        }
        long constraints = Timing.create(0, input, 0, Integer.MAX_VALUE);
        // With more than one minimum step, a new stepper is built from the previous one and
        // advanced. Its returned constraints replace the plain ones.
        if (this.minSteps > 1) {
            RouteStepper routeStepper = this.stepper;
            TextStyleHolder plannerBounds = this.bounds;
            Measure startLocation = this.location;
            Checks.checkNotNull(startLocation);
            constraints = (this.stepper = RouteFactory.create(routeStepper, density, plannerBounds, startLocation, this.costPolicy)).advance(this.minSteps, constraints);
        }
        int rounded = ChipComposable.round(segmentFor(constraints, density).cost);
        int floor = Ticks.floor(constraints);
        // The rounded cost never drops below the floor taken from the constraints; a cost of 12.4
        // with floor 20 returns 20.
        if (rounded < floor) {
            rounded = floor;
        }
        this.cachedInput = input;
        this.cachedValue = rounded;
        return rounded;
    }

    public final Segment segmentFor(long constraints, Density density) {
        Route orCreateRoute = getOrCreateRoute(density);
        long fitted = SizeUtils.fitConstraints(constraints, this.flexible, this.travelMode, orCreateRoute.speedLimit());
        boolean flexible = this.flexible;
        int mode = this.travelMode;
        int steps = this.maxSteps;
        // Modes 2, 4 and 5 force a single step unless flexible, and counts below 1 become 1. For
        // maxSteps 3 in mode 4, a non-flexible planner gets 1 and a flexible one gets 3.
        int count = !flexible && (mode == 2 || mode == 4 || mode == 5) || steps < 1 ? 1 : steps;
        return new Segment(orCreateRoute, fitted, count, mode);
    }

    public final void setLocation(Measure geoPoint) {
        Measure previous = this.location;
        long key;
        if (geoPoint != null) {
            int sourceType = LocationKeys.NO_SOURCE;
            key = LocationKeys.pack(geoPoint.latitude(), geoPoint.longitude());
        } else {
            key = LocationKeys.UNSET;
        }
        // Setting the first location leaves the caches as they are.
        if (previous == null) {
            this.location = geoPoint;
            this.fixTime = key;
            return;
        }
        // Clearing to null, or moving to a point with a different packed key, drops the route,
        // last result and cost cache; the same key keeps them.
        if (geoPoint == null || this.fixTime != key) {
            this.location = geoPoint;
            this.fixTime = key;
            this.route = null;
            this.lastResult = null;
            this.cachedValue = -1;
            this.cachedInput = -1;
        }
    }

    public final Route getOrCreateRoute(Density density) {
        Route routeState = this.route;
        // Density is compared by reference, so an equal but distinct Density object still triggers
        // a rebuild.
        if (routeState == null || density != this.lastKey || routeState.isStale()) {
            this.lastKey = density;
            PlannerConfig plannerConfig = this.config;
            TextStyleHolder plannerBounds2 = ViewCompatHelper.forDensity(this.bounds, density);
            Measure startLocation = this.location;
            Checks.checkNotNull(startLocation);
            CostPolicy policy = this.costPolicy;
            List list = this.waypoints;
            // A null waypoint list is passed on as EmptyList.
            routeState = new Route(plannerConfig, plannerBounds2, list == null ? EmptyList.INSTANCE : list, startLocation, policy);
        }
        this.route = routeState;
        return routeState;
    }

    public final PlanResult getAt(Density density, long j, Segment segment) {
        float fMin = Math.min(segment.route.speedLimit(), segment.limit);
        PlannerConfig plannerConfig = this.config;
        TextStyleHolder plannerBounds = this.bounds;
        List list = this.waypoints;
        List emptyList = list == null ? EmptyList.INSTANCE : list;
        int steps = this.maxSteps;
        boolean flexible = this.flexible;
        int mode = this.travelMode;
        Measure startLocation = this.location;
        Checks.checkNotNull(startLocation);
        PlanInput planInput = new PlanInput(plannerConfig, plannerBounds, emptyList, steps, flexible, mode, startLocation, density, this.costPolicy, j);
        // Packs the rounded min(speed limit, segment limit) into the high 32 bits and the rounded
        // cost into the low 32 bits, then fits that against j.
        long fitted = Timing.fit(j, (((long) ChipComposable.round(fMin)) << 32) | (((long) ChipComposable.round(segment.cost)) & 4294967295L));
        return new PlanResult(planInput, segment, fitted);
    }
}
