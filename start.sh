#!/bin/sh
# Starts the app in Robolectric with the backend replacement; steps come from standard input
# (see README). The backend listens on BACKEND_PORT (18080, the AppConfig.json "local" entry).
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
PORT="${BACKEND_PORT:-18080}"
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -Dapp.config.type=2 -Dbackend.port="$PORT" -Dqiniu.upload.url="http://127.0.0.1:$PORT/qiniu/upload" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  org.junit.runner.JUnitCore com.melvetix.xingcustomer.Touchscreen
