#!/usr/bin/env bash
# Builds, then runs the tests (default) or the start (`build/run.sh start`) offline, inside a network
# namespace with only loopback: Bugly and X5 reach for their makers' hosts when they start.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q dependency:get -Dartifact=org.apache.maven.surefire:surefire-junit4:3.2.5
mvn -B -q test-compile
args=""
[ "${1:-test}" = start ] && args="-Dtest=LaunchRun -Dsurefire.failIfNoSpecifiedTests=false"
unshare -n bash -c "ip link set lo up && mvn -o -B test $args"
