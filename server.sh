#!/bin/bash
# Builds target/hello.jar, sets up WildFly under target/ once, deploys the jar as module hello of
# hello-ear.ear and starts the server; returns once the deployment is up.
set -euo pipefail
cd "$(dirname "$0")"
home=target/wildfly-26.1.3.Final
deployments=$home/standalone/deployments
mvn -B -q package -DskipTests
if [ ! -d $home ]; then
    mvn -B -q dependency:unpack -Dartifact=org.wildfly:wildfly-dist:26.1.3.Final:zip -DoutputDirectory=target
    $home/bin/jboss-cli.sh --file=server.cli
fi
rm -f $deployments/hello-ear.ear.*ed
mkdir -p $deployments/hello-ear.ear
cp target/hello.jar $deployments/hello-ear.ear/
touch $deployments/hello-ear.ear.dodeploy
nohup $home/bin/standalone.sh > target/server.log 2>&1 &
until [ -e $deployments/hello-ear.ear.deployed ]; do
    if [ -e $deployments/hello-ear.ear.failed ]; then
        cat $deployments/hello-ear.ear.failed
        exit 1
    fi
    sleep 1
done
